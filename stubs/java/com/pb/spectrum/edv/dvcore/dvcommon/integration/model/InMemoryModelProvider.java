// Stand-in for the platform's model store engine: keeps the deployed model stores in memory.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.model;

import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;
import com.pb.spectrum.metadata.integration.api.model.ModelType;
import com.pb.spectrum.metadata.integration.api.model.PhysicalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryModelProvider implements ModelProvider {
	private final Map<String, Object> modelStores = new ConcurrentHashMap<>();

	@Override
	public void deployModelStore(String modelStoreName, List<ModelInfo> modelInfoList) {
		modelStores.put(modelStoreName, modelInfoList);
	}

	@Override
	public void deployModelStore(String modelStoreName, PhysicalModelConfiguration modelConfiguration) {
		modelStores.put(modelStoreName, modelConfiguration);
	}

	@Override
	public boolean undeployModelStore(String modelStoreName) {
		return modelStores.remove(modelStoreName) != null;
	}

	@Override
	public QueryDefinition createQuery(String adapterId, ModelType logical, EntityDefinition physicalEntityDef, Map<String, Object> options) {
		return new QueryDefinition("SELECT * FROM " + adapterId + "." + physicalEntityDef.getName());
	}
}
