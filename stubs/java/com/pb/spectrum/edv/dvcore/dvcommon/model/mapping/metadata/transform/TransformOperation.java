// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform;

public class TransformOperation {
	private String name;

	public TransformOperation(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
