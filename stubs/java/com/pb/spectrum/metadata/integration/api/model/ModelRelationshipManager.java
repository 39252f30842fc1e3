// Stand-in for the platform's type.
package com.pb.spectrum.metadata.integration.api.model;

import com.pb.spectrum.metadata.integration.api.model.info.ScorecardInfo;

import java.util.List;

public interface ModelRelationshipManager {

	List<ScorecardInfo> getLatestScorecardForGlossaryEntity(String glossaryEntity);

	String getGlossaryDetailsForScorecard(String logicalModelName, String modelEntityName);
}
