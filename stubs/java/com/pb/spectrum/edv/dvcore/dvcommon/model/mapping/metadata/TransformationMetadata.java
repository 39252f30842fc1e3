// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

public class TransformationMetadata {
}
