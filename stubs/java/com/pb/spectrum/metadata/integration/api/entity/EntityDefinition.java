// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.entity;

public class EntityDefinition {
	private String name;

	public EntityDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
