/*
 * Imports uploaded Excel sheets into the database through MyBatis mappers and mirrors each stored
 * row into Elasticsearch. Each parseAndStore method parses the file with ExcelParser and skips
 * blank rows. It maps cells by fixed position into an entity and inserts it. It then reads the
 * entity's id and uses it as the id of a matching search document, which it saves through a
 * repository built on the shared ElasticsearchClient. The generic path first stores the header row
 * in a Columns record, then calls parseAndStoreExcelData with that record's id, so each data row
 * points at its header set.
 */
package com.example.demo3d.service;

import co.elastic.clients.elasticsearch.ElasticsearchClient;

import com.example.demo3d.elasticsearch.document.BuildingConservationDocument;
import com.example.demo3d.elasticsearch.document.DescriptivetextDocument;
import com.example.demo3d.elasticsearch.document.ExcelDataDocument;
import com.example.demo3d.elasticsearch.document.PublicServiceFacilityDocument;
import com.example.demo3d.elasticsearch.document.TraditionalStreetsDocument;
import com.example.demo3d.elasticsearch.repository.BuildingConservationRepositoryImpl;
import com.example.demo3d.elasticsearch.repository.DescriptivetextRepositoryImpl;
import com.example.demo3d.elasticsearch.repository.ExcelDataRepositoryImpl;
import com.example.demo3d.elasticsearch.repository.PublicServiceFacilityRepositoryImpl;
import com.example.demo3d.elasticsearch.repository.TraditionalStreetsRepositoryImpl;
import com.example.demo3d.elasticsearch.repositoryinterface.DescriptivetextRepository;
import com.example.demo3d.mybatis.entity.Buildingconservationregistry;
import com.example.demo3d.mybatis.entity.Columns;
import com.example.demo3d.mybatis.entity.Descriptivetext;
import com.example.demo3d.mybatis.entity.ExcelData;
import com.example.demo3d.mybatis.entity.Publicservicefacilities;
import com.example.demo3d.mybatis.entity.Traditionalstreets;
import com.example.demo3d.mybatis.mapper.BuildingconservationregistryMapper;
import com.example.demo3d.mybatis.mapper.ColumnsMapper;
import com.example.demo3d.mybatis.mapper.DescriptivetextMapper;
import com.example.demo3d.mybatis.mapper.ExcelDataMapper;
import com.example.demo3d.mybatis.mapper.PublicservicefacilitiesMapper;
import com.example.demo3d.mybatis.mapper.TraditionalstreetsMapper;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class StructuredDataExcel {
    /**
     * The one injected client is handed to every repository, and each method builds its
     * repositories with new rather than receiving them by injection.
     */
    @Autowired
    private ElasticsearchClient elasticsearchClient;

    @Autowired
    private BuildingconservationregistryMapper buildingconservationregistryMapper;

    @Autowired
    private PublicservicefacilitiesMapper publicservicefacilitiesMapper;

    @Autowired
    private TraditionalstreetsMapper traditionalstreetsMapper;


    @Autowired
    private DescriptivetextMapper descriptiveTextMapper;

    @Autowired
    private ExcelDataMapper exceldataMapper;

    @Autowired
    private ColumnsMapper columnsMapper;


    // Methods to parse Excel data and save it into the database and Elasticsearch
    public void parseAndStoreBuildingConservationRegistry(MultipartFile file, Integer city_id,Integer user_id) throws IOException {
        // A new parser is built per call; only the second element of the pair, the data rows, is
        // used here, and the header names in the first element are ignored.
        ExcelParser parser = new ExcelParser();
        // 解析 Excel 数据和列名
        Pair<List<String>, List<List<String>>> parsedData = parser.parseExcel(file);
        List<List<String>> data = parsedData.getSecond();




        BuildingConservationRepositoryImpl buildingConservationRepositoryImpl=new BuildingConservationRepositoryImpl(elasticsearchClient);
        // 处理数据行
        for (List<String> row : data) {
            // A row whose every cell is null or blank produces neither a database row nor a search
            // document.
            if (isRowEmpty(row)) {
                continue; // 跳过空行
            }
            // Cells 0 to 10 are read by fixed position, so a row with fewer than 11 cells throws
            // IndexOutOfBoundsException before anything for that row is inserted.
            Buildingconservationregistry registry = new Buildingconservationregistry();
            registry.setCategory(row.get(0));
            registry.setSerialnumber(parseInteger(row.get(1)));
            registry.setName(row.get(2));
            registry.setEra(row.get(3));
            registry.setAddress(row.get(4));
            registry.setCurrentcondition(row.get(5));
            registry.setStructure(row.get(6));
            registry.setHistoricalfunction(row.get(7));
            registry.setCurrentfunction(row.get(8));
            registry.setLandarea(parseFloat(row.get(9)));
            registry.setBuildingarea(parseFloat(row.get(10)));
            registry.setCityId(city_id);
            // The id is preset to 0 before the insert and read back from the entity afterwards;
            // whatever value the mapper leaves there becomes the search document's id.
            registry.setBuildingconservationregistryId(0);
            buildingconservationregistryMapper.insert(registry);
            Integer id=registry.getBuildingconservationregistryId();
            System.out.println("id: "+id);

            // The document repeats the same cell conversions instead of copying from the entity,
            // so both stores receive the same parsed values; only the document carries user_id,
            // and it holds the id as a string.
            BuildingConservationDocument document = new BuildingConservationDocument();
            document.setCategory(row.get(0));
            document.setSerialNumber(parseInteger(row.get(1)));
            document.setName(row.get(2));
            document.setEra(row.get(3));
            document.setAddress(row.get(4));
            document.setCurrentCondition(row.get(5));
            document.setStructure(row.get(6));
            document.setHistoricalFunction(row.get(7));
            document.setCurrentFunction(row.get(8));
            document.setCityId(city_id);
            document.setId(id.toString());
            document.setUserId(user_id);
            document.setLandArea(parseFloat(row.get(9)));
            document.setBuildingArea(parseFloat(row.get(10)));

            // Each row is saved right after its insert, so an exception here leaves earlier rows
            // in both stores and the current row in the database only.
            buildingConservationRepositoryImpl.save(document);
        }
    }

    /**
     * Uses the same flow with six cells; cell 5 goes through Boolean.parseBoolean, so "TRUE" gives
     * true while "yes", "1" or a blank cell give false.
     */
    public void parseAndStorePublicServiceFacilities(MultipartFile file, Integer city_id,Integer user_id) throws IOException{
        ExcelParser parser = new ExcelParser();
        // 解析 Excel 数据和列名
        Pair<List<String>, List<List<String>>> parsedData = parser.parseExcel(file);
        List<List<String>> data = parsedData.getSecond();


        PublicServiceFacilityRepositoryImpl publicServiceFacilityRepositoryImpl=new PublicServiceFacilityRepositoryImpl(elasticsearchClient);
        // 处理数据行
        for (List<String> row : data) {
            if (isRowEmpty(row)) {
                continue; // 跳过空行
            }
            Publicservicefacilities facility = new Publicservicefacilities();
            facility.setCategory(row.get(0));
            facility.setSerialnumber(parseInteger(row.get(1)));
            facility.setName(row.get(2));
            facility.setPlanningstatus(row.get(3));
            facility.setLocation(row.get(4));
            facility.setIsstandalone(Boolean.parseBoolean(row.get(5)));
            facility.setCityId(city_id);
            facility.setPublicservicefacilitiesId(0);
            publicservicefacilitiesMapper.insert(facility);
            Integer id=facility.getPublicservicefacilitiesId();


            PublicServiceFacilityDocument document = new PublicServiceFacilityDocument();
            document.setCategory(row.get(0));
            document.setSerialNumber(parseInteger(row.get(1)));
            document.setName(row.get(2));
            document.setPlanningStatus(row.get(3));
            document.setLocation(row.get(4));
            document.setIsStandalone(Boolean.parseBoolean(row.get(5)));
            document.setCityId(city_id);
            document.setUserId(user_id);
            // Here the id is passed as an Integer, whereas the building and street documents take
            // it as a string.
            document.setId(id);

            publicServiceFacilityRepositoryImpl.save(document);
        }
    }

    /**
     * Each row needs three cells: category, quantity parsed with parseInteger, and the street
     * directory text; unlike the two methods above, the id is not preset before the insert.
     */
    public void parseAndStoreTraditionalStreets(MultipartFile file, Integer city_id,Integer user_id) throws IOException {
        ExcelParser parser = new ExcelParser();
        // 解析 Excel 数据和列名
        Pair<List<String>, List<List<String>>> parsedData = parser.parseExcel(file);
        List<List<String>> data = parsedData.getSecond();

        TraditionalStreetsRepositoryImpl traditionalStreetsRepositoryImpl = new TraditionalStreetsRepositoryImpl(elasticsearchClient);
        // 处理数据行
        for (List<String> row : data) {
            if (isRowEmpty(row)) {
                continue; // 跳过空行
            }
            Traditionalstreets street = new Traditionalstreets();
            street.setCategory(row.get(0));
            street.setQuantity(parseInteger(row.get(1)));
            street.setStreetdirectory(row.get(2));
            street.setCityId(city_id);
            traditionalstreetsMapper.insert(street);
            Integer id=street.getTraditionalstreetsId();

            TraditionalStreetsDocument document = new TraditionalStreetsDocument();
            document.setCategory(row.get(0));
            document.setQuantity(parseInteger(row.get(1)));
            document.setStreetDirectory(row.get(2));
            document.setCityId(city_id);
            document.setUserId(user_id);
            document.setId(id.toString());
            traditionalStreetsRepositoryImpl.save(document);
        }
    }


    /**
     * All six cells are stored as text without conversion, and the ids arrive as primitive ints,
     * so a caller cannot pass null for them.
     */
    public void parseAndStoreDescriptiveText(MultipartFile file, int cityId, int userId) throws IOException {

        ExcelParser parser = new ExcelParser();
        // 解析 Excel 数据和列名
        Pair<List<String>, List<List<String>>> parsedData = parser.parseExcel(file);
        List<List<String>> data = parsedData.getSecond();


        // 处理数据行
        for (List<String> row : data) {
            if (isRowEmpty(row)) {
                continue; // 跳过空行
            }
            Descriptivetext descriptiveText = new Descriptivetext();
            descriptiveText.setCityId(cityId);
            descriptiveText.setChapter(row.get(0));
            descriptiveText.setSection(row.get(1));
            descriptiveText.setArticle(row.get(2));
            descriptiveText.setSubLevel1(row.get(3));
            descriptiveText.setSubLevel2(row.get(4));
            descriptiveText.setDescriptiveText(row.get(5));
            descriptiveTextMapper.insert(descriptiveText);
            Integer id=descriptiveText.getId();

            DescriptivetextDocument document = new DescriptivetextDocument();
            document.setCityId(cityId);
            document.setChapter(row.get(0));
            document.setSection(row.get(1));
            document.setArticle(row.get(2));
            document.setSubLevel1(row.get(3));
            document.setSubLevel2(row.get(4));
            document.setDescriptiveText(row.get(5));
            document.setUserId(userId);
            document.setId(id);
            // The repository is built inside the loop, so each saved row gets its own repository
            // instance on the shared client.
            DescriptivetextRepository descriptivetextRepository = new DescriptivetextRepositoryImpl(elasticsearchClient);
            descriptivetextRepository.save(document);
        }
    }


    /**
     * A row counts as empty when every cell is null or only whitespace: [" ", null] gives true, ["
     * ", "x"] gives false, and an empty list also gives true.
     */
    private boolean isRowEmpty(List<String> row) {
        for (String cell : row) {
            if (cell != null && !cell.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses through Double so that decimal-formatted numbers are accepted: "12.0" gives 12 and
     * "12.9" gives 12, because intValue truncates. Null or blank input gives null, and non-numeric
     * text throws NumberFormatException.
     */
    private Integer parseInteger(String value) {
        return (value != null && !value.trim().isEmpty()) ? Double.valueOf(value).intValue() : null;
    }

    /**
     * Null or blank input gives null, "3.5" gives 3.5f, and non-numeric text throws
     * NumberFormatException out of the import.
     */
    private Float parseFloat(String value) {
        return (value != null && !value.trim().isEmpty()) ? Float.parseFloat(value) : null;
    }





    /**
     * The arguments come in the order user_id then city_id, the reverse of the other parseAndStore
     * methods. Header names fill the six name slots of one Columns record.
     */
    public void parseAndStoreColumnNamesAndStoreContent(MultipartFile file, Integer user_id, Integer city_id) throws IOException {
        ExcelParser parser = new ExcelParser();
        List<String> columnNames = parser.parseColumnNames(file);



        Columns columns = new Columns();

        // Index 0 to 5 map to slots 1 to 6; with eight headers, the seventh and eighth names are
        // only printed and not stored.
        for (int i = 0; i < columnNames.size(); i++) {
            switch (i) {
                case 0:
                    columns.setColumnName1(columnNames.get(i));
                    break;
                case 1:
                    columns.setColumnName2(columnNames.get(i));
                    break;
                case 2:
                    columns.setColumnName3(columnNames.get(i));
                    break;
                case 3:
                    columns.setColumnName4(columnNames.get(i));
                    break;
                case 4:
                    columns.setColumnName5(columnNames.get(i));
                    break;
                case 5:
                    columns.setColumnName6(columnNames.get(i));
                    break;
                default:
                    System.out.println("Extra column: " + columnNames.get(i));
                    break;
            }
        }

        // The id read back after this insert is the link that each stored data row carries as its
        // column-names id.
        columnsMapper.insert(columns);
        Long id = columns.getId();


        // The full header count is passed on even when it exceeds six, so the data loop walks the
        // same number of cells per row.
        parseAndStoreExcelData(file, id, user_id, city_id, columnNames.size());
    }

    /**
     * Parses the same file again and uses only its data rows; columnsNumber decides how many cells
     * per row go into the database columns.
     */
    public void parseAndStoreExcelData(MultipartFile file, Long columnsId, Integer user_id, Integer city_id, Integer columnsNumber) throws IOException {
        ExcelParser parser = new ExcelParser();
        Pair<List<String>, List<List<String>>> parsedData = parser.parseExcel(file);
        List<List<String>> data = parsedData.getSecond();

        for (List<String> row : data) {
            if (isRowEmpty(row)) {
                continue; // 跳过空行
            }



            
            ExcelData excelData = new ExcelData();
            excelData.setColumnsNumber(columnsNumber);
            excelData.setCityId(city_id);
            excelData.setColumnNamesId(columnsId);


            // Every row must hold at least columnsNumber cells, since row.get(i) is called for
            // each i below it. Cells past the sixth are printed only.
            for(int i=0;i<columnsNumber;i++){
                switch (i) {
                    case 0:
                        excelData.setColumn1(row.get(i));
                        break;
                    case 1:
                        excelData.setColumn2(row.get(i));
                        break;
                    case 2:
                        excelData.setColumn3(row.get(i));
                        break;
                    case 3:
                        excelData.setColumn4(row.get(i));
                        break;
                    case 4:
                        excelData.setColumn5(row.get(i));
                        break;
                    case 5:
                        excelData.setColumn6(row.get(i));
                        break;
                    default:
                        System.out.println("Extra column: " + row.get(i));
                        break;
                }
            }
            exceldataMapper.insert(excelData);
            Long id = excelData.getExcelDataId();

            ExcelDataDocument document = new ExcelDataDocument();
            document.setCityId(city_id);
            document.setUserId(user_id);
            document.setColumnNamesId(columnsId);
            // These guards copy the first six cells whenever the row has them, regardless of
            // columnsNumber: with columnsNumber 3 and a five-cell row, the database row gets three
            // columns and the document gets five.
            document.setColumn1(row.size() > 0 ? row.get(0) : null);
            document.setColumn2(row.size() > 1 ? row.get(1) : null);
            document.setColumn3(row.size() > 2 ? row.get(2) : null);
            document.setColumn4(row.size() > 3 ? row.get(3) : null);
            document.setColumn5(row.size() > 4 ? row.get(4) : null);
            document.setColumn6(row.size() > 5 ? row.get(5) : null);
            document.setColumnsNumber(columnsNumber);
            // The document id is the string form of the excel data id read back after the insert.
            document.setId(id.toString());


            ExcelDataRepositoryImpl excelDataRepository=new ExcelDataRepositoryImpl(elasticsearchClient);
            excelDataRepository.save(document);
        }

    }



}
