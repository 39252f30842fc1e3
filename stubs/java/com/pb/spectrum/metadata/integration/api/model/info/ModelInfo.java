// Stand-in for the platform's type of the same name.
package com.pb.spectrum.metadata.integration.api.model.info;

public class ModelInfo {
}
