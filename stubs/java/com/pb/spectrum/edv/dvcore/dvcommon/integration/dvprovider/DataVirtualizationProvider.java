// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;

import java.util.List;
import java.util.Map;

public interface DataVirtualizationProvider {

	void startDVServer();

	void stopDVServer();

	void deployVirtualDataStore(String vdsName, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException;

	void undeployVirtualDataStore(String vdsName) throws DataFederationEngineException;

	VirtualDataStoreResults fetchPreviewResults(String sql, int maxRecords, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException;

	List<String> listAllTransformCategories() throws DataFederationEngineException;

	List<TransformOperation> findTransformationOperationByCategory(String categoryName) throws DataFederationEngineException;

	QueryDefinition createQuery(TransformationMetadata modelMapping, ModelMappingView mmv, Map<String, Object> options) throws DataFederationEngineException;

	String getSpectrumTypeForRuntimeType(String type);
}
