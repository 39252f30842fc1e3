// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.model;

public enum ModelType {
	LOGICAL, PHYSICAL
}
