// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.api.model.logical;

public class Entity {
	private String name;
	private String glossaryEntityName;
	private String entityKey;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGlossaryEntityName() {
		return glossaryEntityName;
	}

	public void setGlossaryEntityName(String glossaryEntityName) {
		this.glossaryEntityName = glossaryEntityName;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}
}
