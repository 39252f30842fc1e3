// Stand-in for the platform's type of the same name.
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

public class TransformationMetadata {
}
