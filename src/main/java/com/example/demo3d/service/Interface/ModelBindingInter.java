/*
 * Declares three operations on a model's binding information: two lookups by integer model id and
 * one save.
 */
package com.example.demo3d.service.Interface;

import com.example.demo3d.dto.ModelBindInformationDTO;
import com.example.demo3d.dto.ModelBindingInformationDTO;

public interface ModelBindingInter {

    ModelBindInformationDTO getModelDetails(int modelId);
    void saveModelDetails(ModelBindInformationDTO modelBindInformation);
    ModelBindingInformationDTO getCityAndBuildingNames(int modelId);

}
