/*
 * Exposes model store deployment, undeployment and query creation as a Spring component that is
 * also registered as a JMX managed resource, so each operation can be invoked from a JMX console
 * as well as through the ModelIntegrator interface. Every method forwards its arguments to the
 * injected ModelProvider and returns or rethrows its result unchanged, so setModelProvider has to
 * be called before any operation is used.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.model;

import com.pb.spectrum.edv.dvcore.dvcommon.integration.model.ModelProvider;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;
import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;
import com.pb.spectrum.metadata.integration.api.model.ModelProviderException;
import com.pb.spectrum.metadata.integration.api.model.ModelType;
import com.pb.spectrum.metadata.integration.api.model.PhysicalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Component;

@Component
@ManagedResource(objectName = "com.pb.spectrum.edv.dvcore.dvintegration.config:manager=ModelIntegrator", description = "ModelIntegrator")
public class ModelIntegratorImpl implements ModelIntegrator {

	/**
	 * Has no annotation for injection, so it is filled only by calling setModelProvider.
	 */
	private ModelProvider modelProvider;

	public void setModelProvider(ModelProvider modelProvider) {
		this.modelProvider = modelProvider;
	}

	@Override
	@ManagedOperation
	public void deployModelStore(String modelStoreName, List<ModelInfo> modelInfoList) throws ModelProviderException {
		modelProvider.deployModelStore(modelStoreName, modelInfoList);
	}

	@Override
	@ManagedOperation
	public void deployModelStore(String modelStoreName, PhysicalModelConfiguration modelConfiguration) throws ModelProviderException {
		modelProvider.deployModelStore(modelStoreName, modelConfiguration);
	}

	@Override
	@ManagedOperation
	public boolean undeployModelStore(String modelStoreName) throws ModelProviderException {
		// Returns the provider's boolean as is; this class attaches no meaning of its own to
		// false.
		return modelProvider.undeployModelStore(modelStoreName);
	}
	
	@Override
	@ManagedOperation
	public QueryDefinition createQuery(String adapterId, ModelType logical, EntityDefinition physicalEntityDef, Map<String, Object> options) throws ModelProviderException {
		return modelProvider.createQuery(adapterId, logical, physicalEntityDef, options);
	}
}
