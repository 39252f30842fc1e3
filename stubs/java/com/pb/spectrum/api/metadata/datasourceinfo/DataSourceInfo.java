// Stand-in for the platform's type.
package com.pb.spectrum.api.metadata.datasourceinfo;

public class DataSourceInfo {
}
