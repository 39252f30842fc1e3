// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

public class DataFederationEngineException extends Exception {

	public DataFederationEngineException(String message) {
		super(message);
	}
}
