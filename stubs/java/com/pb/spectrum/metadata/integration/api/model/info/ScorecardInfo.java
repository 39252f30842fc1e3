// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.model.info;

public class ScorecardInfo {
	private String scorecardName;
	private String sourceEntityName;

	public ScorecardInfo(String scorecardName, String sourceEntityName) {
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
