// Stand-in for the platform's type.
package com.pb.spectrum.profiling.api;

public class ScorecardConfig {
	private String scorecardName;
	private String sourceEntityName;

	public ScorecardConfig(String scorecardName, String sourceEntityName) {
		this.scorecardName = scorecardName;
		this.sourceEntityName = sourceEntityName;
	}

	public String getScorecardName() {
		return scorecardName;
	}

	public String getSourceEntityName() {
		return sourceEntityName;
	}
}
