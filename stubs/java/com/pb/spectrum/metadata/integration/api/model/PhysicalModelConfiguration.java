// Stand-in for the platform's type of the same name.
package com.pb.spectrum.metadata.integration.api.model;

public class PhysicalModelConfiguration {
}
