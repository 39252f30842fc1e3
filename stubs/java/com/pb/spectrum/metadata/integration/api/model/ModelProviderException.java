// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.model;

public class ModelProviderException extends Exception {

	public ModelProviderException(String message) {
		super(message);
	}
}
