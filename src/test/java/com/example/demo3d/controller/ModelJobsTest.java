/*
 * Walks the model pipeline through MockMvc. It creates cities, sends a picture for contour
 * extraction or uploads it for later use, builds a model from the resulting session, then
 * classifies the model, appends details to it and binds it to a building. Each helper returns the
 * id the next step needs, so a test chains newCity, uploadImage, session and buildModel. Rows are
 * inserted directly with JdbcTemplate only where no step above creates them.
 */
package com.example.demo3d.controller;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The model jobs through their controllers, against MariaDB and the stand-ins of the Rust model
 * API and the image-processing service. Cities and models are new in each test, so rows of
 * earlier runs don't count.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ModelJobsTest {

    /**
     * Every test and run uses this one user, so checks on per-user lists use containsAll instead
     * of exact equality.
     */
    private static final int USER = 7;

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ObjectMapper json;

    private JsonNode call(RequestBuilder request) throws Exception {
        // Every helper goes through here, so any non-200 answer fails the test before its body is
        // parsed.
        return json.readTree(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(UTF_8));
    }

    private JsonNode postJson(String path, Object body) throws Exception {
        return call(post(path).contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body)));
    }

    private int newCity(String name) throws Exception {
        return call(get("/model/new_city/{city_name}/{user_id}", name, USER)).get("city_id").asInt();
    }

    private static byte[] whiteSquarePng() throws Exception {
        return whiteSquarePng(40);
    }

    // a white square in the middle quarter of a black picture of the given side
    private static byte[] whiteSquarePng(int side) throws Exception {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        // For side 40 the square covers pixels 10 to 29 on both axes, so (20,20) lies inside it
        // and all its edges are away from the picture's border.
        graphics.fillRect(side / 4, side / 4, side / 2, side / 2);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private int uploadImage(byte[] png) throws Exception {
        JsonNode answer = call(post("/model/upload_image").contentType(MediaType.APPLICATION_OCTET_STREAM).content(png));
        // The returned size must equal the bytes sent.
        assertEquals(png.length, answer.get("size").asInt());
        return answer.get("image_id").asInt();
    }

    private String session(int cityId, int imageId) throws Exception {
        // Opens a session on an image that was uploaded earlier. One click is enough, and only the
        // session id is kept, for buildModel.
        return postJson("/model/extract_contours_without_imageupload", Map.of("user_id", USER, "city_id", cityId,
                "right_clicks", List.of(Map.of("x", 1, "y", 2)), "image_id", imageId)).get("session_id").asText();
    }

    private int buildModel(String sessionId, double height) throws Exception {
        // A 2 by 2 square with a corner at the origin, raised to the given height.
        List<Map<String, Integer>> square = List.of(Map.of("x", 0, "y", 0), Map.of("x", 2, "y", 0), Map.of("x", 2, "y", 2), Map.of("x", 0, "y", 2));
        return postJson("/model/build_model", Map.of("session_id", sessionId,
                "path_groups", List.of(Map.of("points", square, "height", height)))).get("model_id").asInt();
    }

    private void assertFails(MockHttpServletRequestBuilder request, String message) {
        // These failures are not turned into responses, so MockMvc rethrows them, and the text is
        // matched in the root cause's message.
        assertThatThrownBy(() -> mvc.perform(request)).rootCause().hasMessageContaining(message);
    }

    @Test
    void newCitiesAreListedByUser() throws Exception {
        int first = newCity("古城");
        int second = newCity("新城");
        List<Integer> ids = json.convertValue(call(get("/model/get_city_ids_by_user_id/{user_id}", USER)), List.class);
        // convertValue yields Integer elements for these ids, so they compare equal to the boxed
        // city ids.
        assertTrue(ids.containsAll(List.of(first, second)));
        assertEquals("古城", jdbc.queryForObject("select city_name from cities where id = ?", String.class, first));
    }

    private JsonNode extractContours(int cityId, byte[] png) throws Exception {
        // The picture goes in the image_data part, and the clicks go as a JSON string in a form
        // parameter beside it.
        MockMultipartFile image = new MockMultipartFile("image_data", "square.png", "image/png", png);
        return call(multipart("/model/extract_contours").file(image)
                .param("user_id", "" + USER).param("city_id", "" + cityId)
                .param("right_clicks", "[{\"x\":10,\"y\":10},{\"x\":30,\"y\":10},{\"x\":30,\"y\":30}]"));
    }

    @Test
    void extractContoursSendsTheEdgeMapOfTheUploadedImage() throws Exception {
        JsonNode answer = extractContours(newCity("古城"), whiteSquarePng());

        // The expected contour is exactly the three clicks sent, in order.
        assertEquals("[{\"x\":10,\"y\":10},{\"x\":30,\"y\":10},{\"x\":30,\"y\":30}]", answer.get("contour").toString());
        // The edge map is read back from the file at ImageProcessAI/canny_88.png, and its byte
        // count must equal the image_size in the answer.
        byte[] edges = Files.readAllBytes(Path.of("ImageProcessAI/canny_88.png"));
        assertEquals(edges.length, answer.get("image_size").asInt());
        // the inside of the square has no edge, while the upload was white there
        assertEquals(0, ImageIO.read(new ByteArrayInputStream(edges)).getRaster().getSample(20, 20, 0));
    }

    @Test
    void extractContoursAtOnceEachSendTheEdgeMapOfTheirOwnImage() throws Exception {
        int cityId = newCity("古城");
        // Two picture sizes, so that each request's edge map can be told apart by its byte count.
        List<byte[]> images = List.of(whiteSquarePng(40), whiteSquarePng(200));
        List<Integer> alone = new ArrayList<>();
        for (byte[] png : images) {
            // First run one at a time, to record each picture's image_size with no other request
            // in flight.
            alone.add(extractContours(cityId, png).get("image_size").asInt());
        }
        ExecutorService pool = Executors.newFixedThreadPool(images.size());
        try {
            // Three rounds of both requests at once give an overlap several chances to show. An
            // answer carrying the other picture's edge map would not match its solo size.
            for (int round = 0; round < 3; round++) {
                List<Future<JsonNode>> answers = new ArrayList<>();
                for (byte[] png : images) {
                    answers.add(pool.submit(() -> extractContours(cityId, png)));
                }
                for (int i = 0; i < images.size(); i++) {
                    // The futures are read in submission order, so index i pairs each answer with
                    // its own picture.
                    assertEquals(alone.get(i), answers.get(i).get().get("image_size").asInt());
                }
            }
        } finally {
            pool.shutdown();
        }
    }

    @Test
    void extractContoursWithoutUploadUsesTheUploadedImage() throws Exception {
        byte[] png = whiteSquarePng();
        int imageId = uploadImage(png);
        JsonNode answer = postJson("/model/extract_contours_without_imageupload", Map.of("user_id", USER, "city_id", newCity("古城"),
                "right_clicks", List.of(Map.of("x", 5, "y", 6)), "image_id", imageId));
        // Only the image id is sent, and the answered size is that of the stored PNG itself.
        assertEquals(png.length, answer.get("image_size").asInt());
        assertEquals("[{\"x\":5,\"y\":6}]", answer.get("contour").toString());
        assertTrue(answer.get("session_id").asText().length() > 0);
    }

    @Test
    void builtModelsAreListedByCityAndById() throws Exception {
        int imageId = uploadImage(whiteSquarePng());
        int firstCity = newCity("古城");
        int secondCity = newCity("新城");
        int firstModel = buildModel(session(firstCity, imageId), 3);
        // Both cities use the same upload, and heights 3 and 5 tell the two models apart.
        int secondModel = buildModel(session(secondCity, imageId), 5);

        JsonNode models = call(get("/model/get_city_models/{city_id}", firstCity));
        // Each city is new, so it holds only the one model built in it.
        assertEquals(1, models.size());
        assertEquals(firstModel, models.get(0).get("model_id").asInt());
        assertEquals(List.of(secondModel), json.convertValue(call(get("/model/get_model_ids/{city_id}", secondCity)), List.class));
        String obj = call(get("/model/get_model_by_id/{model_id}", secondModel)).get("model").asText();
        // The second model has height 5, so its OBJ text must have the corner (2,2) raised to 5 in
        // the middle coordinate.
        assertTrue(obj.contains("v 2 5 2"), obj);

        // Integer.MAX_VALUE is an id no model is expected to have.
        assertFails(get("/model/get_model_by_id/{model_id}", Integer.MAX_VALUE), "404");
        // An unknown session fails the same way.
        assertFails(post("/model/build_model").contentType(MediaType.APPLICATION_JSON).content("{\"session_id\":\"unknown\",\"path_groups\":[]}"), "404");
    }

    @Test
    void modelTypesKeepToTheCityOfTheModel() throws Exception {
        int imageId = uploadImage(whiteSquarePng());
        int city = newCity("古城");
        int otherCity = newCity("新城");
        int model = buildModel(session(city, imageId), 3);
        int otherModel = buildModel(session(otherCity, imageId), 4);
        // The first model gets two types, and the other city's model gets one type that the first
        // model also has, so lookups by type must also filter by city.
        for (Map<String, Object> type : List.of(Map.<String, Object>of("modelId", model, "modelType", "住宅"),
                Map.<String, Object>of("modelId", model, "modelType", "商业"), Map.<String, Object>of("modelId", otherModel, "modelType", "住宅"))) {
            mvc.perform(post("/model_classify/save_model_type").contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(type)))
                    .andExpect(status().isOk());
        }

        JsonNode models = call(get("/model_classify/get_models_by_type/{type}/{city_id}", "住宅", city));
        assertEquals(1, models.size());
        // Each model in this answer is itself a JSON string, so it is parsed a second time.
        assertEquals(model, json.readTree(models.get(0).asText()).get("model_id").asInt());
        assertEquals(List.of(model), json.convertValue(call(get("/model_classify/get_model_ids_by_type/{type}/{city_id}", "住宅", city)), List.class));
        assertEquals(List.of(otherModel), json.convertValue(call(get("/model_classify/get_model_ids_by_type/{type}/{city_id}", "住宅", otherCity)), List.class));
        // 商业 belongs only to the model in the first city.
        assertEquals(0, call(get("/model_classify/get_model_ids_by_type/{type}/{city_id}", "商业", otherCity)).size());
        assertEquals(2, call(get("/model_classify/get_model_type/{model_id}", model)).size());
        // Across both models, 住宅 occurs twice but is listed once, followed by 商业.
        assertEquals(List.of("住宅", "商业"), json.convertValue(call(get("/model_classify/get_model_types").param("model_ids", model + "," + otherModel)), List.class));
        assertEquals(List.of("住宅", "商业"), json.convertValue(call(get("/model_classify/get_all_model_types/{city_id}", city)), List.class));
        // A new city without models gives an empty list, not an error.
        assertEquals(0, call(get("/model_classify/get_all_model_types/{city_id}", newCity("空城"))).size());
        assertEquals(model, call(get("/model_classify/get_model_by_id/{model_id}", model)).get("model_id").asInt());
    }

    @Test
    void savedModelDetailsAreAppended() throws Exception {
        int model = buildModel(session(newCity("古城"), uploadImage(whiteSquarePng())), 3);
        postJson("/model_binding/save_model_details", Map.of("model_id", model, "keyValuePairs", List.of(Map.of("key", "高度", "value", "3"))));
        // The second save reuses the key 高度. Both 高度 entries are expected to remain, with 层数 after
        // them, so saving appends instead of replacing.
        mvc.perform(post("/model_binding/save_model_details").contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(
                Map.of("model_id", model, "keyValuePairs", List.of(Map.of("key", "高度", "value", "4"), Map.of("key", "层数", "value", "1"))))))
                .andExpect(status().isOk());

        JsonNode details = call(get("/model_binding/get_model_details/{model_id}", model));
        assertEquals(model, details.get("model_id").asInt());
        assertEquals("[{\"key\":\"高度\",\"value\":\"3\"},{\"key\":\"高度\",\"value\":\"4\"},{\"key\":\"层数\",\"value\":\"1\"}]",
                details.get("keyValuePairs").toString());
    }

    @Test
    void cityAndBuildingNamesNeedTheBindingTheCityAndTheBuilding() throws Exception {
        int city = newCity("古城");
        int model = buildModel(session(city, uploadImage(whiteSquarePng())), 3);
        jdbc.update("insert into buildings (building_name) values ('张家祠堂')");
        // max(id) reads back the building just inserted.
        int building = jdbc.queryForObject("select max(id) from buildings", Integer.class);
        // The binding row ties the model to the city and the building whose names the endpoint
        // answers with.
        jdbc.update("insert into model_binding_information (model_id, city_id, building_id) values (?, ?, ?)", model, city, building);

        JsonNode names = call(get("/model_binding/get_city_and_building_names/{model_id}", model));
        assertEquals("张家祠堂", names.get("buildingName").asText());
        assertEquals("古城", names.get("cityName").asText());

        // An id a million past this model belongs to no model.
        assertFails(get("/model_binding/get_city_and_building_names/{model_id}", model + 1_000_000), "Model not found");
        // A binding that points at a missing building, and next at a missing city, must give the
        // same message.
        jdbc.update("update model_binding_information set building_id = ? where model_id = ?", Integer.MAX_VALUE, model);
        assertFails(get("/model_binding/get_city_and_building_names/{model_id}", model), "City or Building not found");
        jdbc.update("update model_binding_information set building_id = ?, city_id = ? where model_id = ?", building, Integer.MAX_VALUE, model);
        assertFails(get("/model_binding/get_city_and_building_names/{model_id}", model), "City or Building not found");
    }

    @Test
    void chartTitlesAreAnswered() throws Exception {
        JsonNode titles = call(get("/api/visualization/visualization-data"));
        // Six titles, keyed by name, such as the one for 传统街巷一览表.
        assertEquals(6, titles.size());
        assertEquals("传统街巷分类/级分布情况饼图", titles.get("传统街巷一览表").asText());
    }
}
