// Stand-in for the platform's type of the same name.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

public class DataFederationEngineException extends Exception {

	public DataFederationEngineException(String message) {
		super(message);
	}
}
