/*
 * Reads and writes model-binding data through constructor-injected MyBatis mappers. One path
 * resolves a model binding's city and building IDs to their names and returns them in a DTO. It
 * throws a RuntimeException if any of the three rows is missing. The other two paths store and
 * read back a model's free-form key/value attributes as ModelInformation rows: saveModelDetails
 * inserts one row per pair, and getModelDetails selects all rows for a model ID and rebuilds the
 * pairs. Nothing is cached, so each call goes to the database.
 */
package com.example.demo3d.service;

import com.example.demo3d.dto.KeyValuePair;
import com.example.demo3d.dto.ModelBindInformationDTO;
import com.example.demo3d.dto.ModelBindingInformationDTO;
import com.example.demo3d.mybatis.entity.Buildings;
import com.example.demo3d.mybatis.entity.Cities;
import com.example.demo3d.mybatis.entity.ModelBindingInformation;
import com.example.demo3d.mybatis.entity.ModelInformation;
import com.example.demo3d.mybatis.entity.ModelInformationExample;
import com.example.demo3d.mybatis.mapper.BuildingsMapper;
import com.example.demo3d.mybatis.mapper.CitiesMapper;
import com.example.demo3d.mybatis.mapper.ModelBindingInformationMapper;
import com.example.demo3d.mybatis.mapper.ModelInformationMapper;
import com.example.demo3d.service.Interface.ModelBindingInter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ModelBindingService implements ModelBindingInter {

    private final ModelBindingInformationMapper modelBindingInformationMapper;
    private final BuildingsMapper buildingsMapper;
    private final CitiesMapper citiesMapper;

    private final ModelInformationMapper modelInformationMapper;

    public ModelBindingService(ModelBindingInformationMapper modelBindingInformationMapper,
                               BuildingsMapper buildingsMapper,
                               CitiesMapper citiesMapper,
                               ModelInformationMapper modelInformationMapper) {
        this.modelBindingInformationMapper = modelBindingInformationMapper;
        this.buildingsMapper = buildingsMapper;
        this.citiesMapper = citiesMapper;
        this.modelInformationMapper = modelInformationMapper;
    }

    /**
     * Runs three lookups in order: the binding by primary key, then the city and the building by
     * the IDs it holds. The binding must be checked first because its IDs feed the next two
     * queries.
     */
    @Override
    public ModelBindingInformationDTO getCityAndBuildingNames(int modelId) {
        // 根据模型ID查询模型信息
        ModelBindingInformation modelBindingInformation = modelBindingInformationMapper.selectByPrimaryKey(modelId);

        // Throwing here keeps a missing binding from being dereferenced for its city and building
        // IDs.
        if (modelBindingInformation == null) {
            throw new RuntimeException("Model not found");
        }

        // 根据城市ID查询城市信息
        Cities city = citiesMapper.selectByPrimaryKey(modelBindingInformation.getCityId());
        // 根据建筑ID查询建筑信息
        Buildings building = buildingsMapper.selectByPrimaryKey(modelBindingInformation.getBuildingId());

        // Both cases share one message, so a caller cannot tell from it which row was missing.
        if (city == null || building == null) {
            throw new RuntimeException("City or Building not found");
        }

        // 创建并填充 ModelBindingInformationDTO 对象
        ModelBindingInformationDTO dto = new ModelBindingInformationDTO(
                building.getBuildingName(),
                city.getCityName()
        );

        return dto;
    }

    @Override
    public void saveModelDetails(ModelBindInformationDTO dto) {
        // 提取模型ID和键值对
        int modelId = dto.getModel_id();
        // A null list makes the loop below throw a NullPointerException, while an empty list
        // inserts nothing.
        List<KeyValuePair> keyValuePairs = dto.getKeyValuePairs();

        // 转换为 ModelInformation 对象列表
        List<ModelInformation> modelInformationList = new ArrayList<>();
        for (KeyValuePair pair : keyValuePairs) {
            ModelInformation modelInfo = new ModelInformation();
            modelInfo.setModelId(modelId);
            modelInfo.setModelInfoKey(pair.getKey());
            modelInfo.setModelInfoValue(pair.getValue());
            modelInformationList.add(modelInfo);
        }

        // 保存到数据库中
        for (ModelInformation info : modelInformationList) {
            modelInformationMapper.insert(info);
        }
    }

    @Override
    public ModelBindInformationDTO getModelDetails(int modelId) {
        // 创建查询条件
        ModelInformationExample example = new ModelInformationExample();
        // The only condition is modelId equal to the argument, and no ordering is set.
        example.createCriteria().andModelIdEqualTo(modelId);

        // 从数据库中查询所有 ModelInformation 对象
        List<ModelInformation> modelInformationList = modelInformationMapper.selectByExample(example);

        // 创建响应实体对象
        ModelBindInformationDTO modelDetailsDTO = new ModelBindInformationDTO();
        // The ID comes from the argument, not from the rows, so it is set even when no rows match.
        modelDetailsDTO.setModel_id(modelId);

        // 转换为 KeyValuePair 对象列表
        List<KeyValuePair> keyValuePairs = new ArrayList<>();
        for (ModelInformation info : modelInformationList) {
            KeyValuePair pair = new KeyValuePair();
            pair.setKey(info.getModelInfoKey());
            pair.setValue(info.getModelInfoValue());
            keyValuePairs.add(pair);
        }

        // 设置响应实体的键值对列表
        modelDetailsDTO.setKeyValuePairs(keyValuePairs);

        return modelDetailsDTO;
    }

}
