// Stand-in for the platform's type.
package com.pb.spectrum.profiling.api;

import java.util.List;

public interface ScorecardMetadataProvider {

	List<ScorecardConfig> getLatestScorecardInfo(List<String> entityKeys);
}
