// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.entity;

public class QueryDefinition {
	private String query;

	public QueryDefinition(String query) {
		this.query = query;
	}

	public String getQuery() {
		return query;
	}
}
