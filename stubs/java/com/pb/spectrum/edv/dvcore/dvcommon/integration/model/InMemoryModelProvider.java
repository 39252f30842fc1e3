// Stand-in for the model store engine, in memory.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.model;

import com.pb.spectrum.metadata.integration.api.entity.*;
import com.pb.spectrum.metadata.integration.api.model.*;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.*;

public class InMemoryModelProvider implements ModelProvider {
	private Set<String> modelStores = new HashSet<>();

	@Override
	public void deployModelStore(String modelStoreName, List<ModelInfo> modelInfoList) {
		modelStores.add(modelStoreName);
	}

	@Override
	public void deployModelStore(String modelStoreName, PhysicalModelConfiguration modelConfiguration) {
		modelStores.add(modelStoreName);
	}

	@Override
	public boolean undeployModelStore(String modelStoreName) {
		return modelStores.remove(modelStoreName);
	}

	@Override
	public QueryDefinition createQuery(String adapterId, ModelType logical, EntityDefinition physicalEntityDef, Map<String, Object> options) {
		return new QueryDefinition("SELECT * FROM " + adapterId + "." + physicalEntityDef.getName());
	}
}
