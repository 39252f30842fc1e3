// Stand-in for the platform's type of the same name.
package com.pb.spectrum.api.metadata.datasourceinfo;

public class DataSourceInfo {
}
