// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.model;

import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;

public interface ModelIntegrator {

	void deployModelStore(String modelStoreName, List<ModelInfo> modelInfoList) throws ModelProviderException;

	void deployModelStore(String modelStoreName, PhysicalModelConfiguration modelConfiguration) throws ModelProviderException;

	boolean undeployModelStore(String modelStoreName) throws ModelProviderException;

	QueryDefinition createQuery(String adapterId, ModelType logical, EntityDefinition physicalEntityDef, Map<String, Object> options) throws ModelProviderException;
}
