// Stand-in for the data federation engine, on in-memory H2.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;

import java.sql.*;
import java.util.*;
import java.util.stream.Collectors;

public class H2DataVirtualizationProvider implements DataVirtualizationProvider {
	private static final List<String> CATEGORIES = Arrays.asList("string", "math");
	private static final List<String> FUNCTIONS = Arrays.asList("UPPER LOWER TRIM", "ABS ROUND");
	private static final List<String> SQL_TYPES = Arrays.asList("VARCHAR", "INTEGER", "BIGINT", "DECIMAL", "DATE", "TIMESTAMP", "BOOLEAN");
	private static final List<String> SPECTRUM_TYPES = Arrays.asList("string", "integer", "long", "bigdecimal", "date", "datetime", "boolean");

	private Connection connection;

	@Override
	public void startDVServer() {
		try {
			connection = DriverManager.getConnection("jdbc:h2:mem:");
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void stopDVServer() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void deployVirtualDataStore(String vdsName, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException {
		execute("CREATE SCHEMA " + vdsName);
		for (View view : views) {
			execute("CREATE VIEW " + vdsName + "." + view.getName() + " AS " + view.getSql());
		}
	}

	@Override
	public void undeployVirtualDataStore(String vdsName) throws DataFederationEngineException {
		execute("DROP SCHEMA " + vdsName + " CASCADE");
	}

	@Override
	public VirtualDataStoreResults fetchPreviewResults(String sql, int maxRecords, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException {
		for (View view : views) {
			execute("CREATE OR REPLACE VIEW " + view.getName() + " AS " + view.getSql());
		}
		try (Statement statement = connection.createStatement()) {
			statement.setMaxRows(maxRecords);
			ResultSet resultSet = statement.executeQuery(sql);
			ResultSetMetaData columns = resultSet.getMetaData();
			List<Map<String, Object>> rows = new ArrayList<>();
			while (resultSet.next()) {
				Map<String, Object> row = new LinkedHashMap<>();
				for (int column = 1; column <= columns.getColumnCount(); column++) {
					row.put(columns.getColumnLabel(column), resultSet.getObject(column));
				}
				rows.add(row);
			}
			return new VirtualDataStoreResults(rows);
		} catch (SQLException e) {
			throw new DataFederationEngineException(e.getMessage());
		}
	}

	@Override
	public List<String> listAllTransformCategories() {
		return CATEGORIES;
	}

	@Override
	public List<TransformOperation> findTransformationOperationByCategory(String categoryName) throws DataFederationEngineException {
		int index = CATEGORIES.indexOf(categoryName);
		if (index < 0) {
			throw new DataFederationEngineException("Unknown transform category: " + categoryName);
		}
		return Arrays.stream(FUNCTIONS.get(index).split(" ")).map(TransformOperation::new).collect(Collectors.toList());
	}

	@Override
	public QueryDefinition createQuery(TransformationMetadata modelMapping, ModelMappingView mmv, Map<String, Object> options) {
		return new QueryDefinition(mmv.getSql());
	}

	@Override
	public String getSpectrumTypeForRuntimeType(String type) {
		int index = SQL_TYPES.indexOf(type);
		return index < 0 ? null : SPECTRUM_TYPES.get(index);
	}

	private void execute(String sql) throws DataFederationEngineException {
		try (Statement statement = connection.createStatement()) {
			statement.execute(sql);
		} catch (SQLException e) {
			throw new DataFederationEngineException(e.getMessage());
		}
	}
}
