/*
 * Adapts the data virtualization provider to the integrator interface by forwarding each call
 * unchanged to one injected provider: server start and stop, deploying and undeploying virtual
 * data stores, preview queries, transform catalog lookups, query creation and type mapping. No
 * method adds logic, checks or exception translation, so results and DataFederationEngineException
 * failures come straight from the provider. The setter must run before any other method, because
 * every method dereferences the provider field.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.dvprovider;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProvider;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.VirtualDataStoreResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;

import java.util.List;
import java.util.Map;

public class DataVirtualizationProviderIntegratorImpl implements DataVirtualizationProviderIntegrator {

	/**
	 * Set only through the setter; while it is null every forwarding method throws
	 * NullPointerException.
	 */
	private DataVirtualizationProvider dataVirtualizationProvider;


	/**
	 * @param dataVirtualizationProvider the dataVirtualizationProvider to set
	 */
	public void setDataVirtualizationProvider(DataVirtualizationProvider dataVirtualizationProvider) {
		this.dataVirtualizationProvider = dataVirtualizationProvider;
	}


	@Override
	public void startDVServer() {
		dataVirtualizationProvider.startDVServer();
	}

	@Override
	public void stopDVServer() {
		dataVirtualizationProvider.stopDVServer();
	}


	/**
	 * Deployment and undeployment are keyed by vdsName; this class keeps no record of which stores
	 * are deployed, so pairing the two calls is left to the caller.
	 */
	@Override
	public void deployVirtualDataStore(String vdsName, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException {
		dataVirtualizationProvider.deployVirtualDataStore(vdsName, dataSources, views);
	}

	@Override
	public void undeployVirtualDataStore(String vdsName) throws DataFederationEngineException {
		dataVirtualizationProvider.undeployVirtualDataStore(vdsName);
	}

	/**
	 * maxRecords is passed through unchecked, so zero, negative or very large limits are
	 * interpreted by the provider alone.
	 */
	@Override
	public VirtualDataStoreResults fetchPreviewResults(String sql, int maxRecords, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException {
		return dataVirtualizationProvider.fetchPreviewResults(sql, maxRecords, dataSources, views);
	}

	@Override
	public List<String> listAllTransformCategories() throws DataFederationEngineException {
		return dataVirtualizationProvider.listAllTransformCategories();
	}

	@Override
	public List<TransformOperation> findTransformationOperationByCategory(String categoryName) throws DataFederationEngineException {
		return dataVirtualizationProvider.findTransformationOperationByCategory(categoryName);
	}

	@Override
	public QueryDefinition createQuery(TransformationMetadata modelMapping, ModelMappingView mmv, Map<String, Object> options) throws DataFederationEngineException {
		return dataVirtualizationProvider.createQuery(modelMapping, mmv, options);
	}

	/**
	 * Runs no lookup of its own; an unknown runtime type yields whatever the provider returns.
	 */
	@Override
	public String getSpectrumTypeForRuntimeType(String type) {
		return dataVirtualizationProvider.getSpectrumTypeForRuntimeType(type);
	}

}
