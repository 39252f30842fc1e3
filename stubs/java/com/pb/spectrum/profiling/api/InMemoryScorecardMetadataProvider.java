// Stand-in for the profiler, in memory.
package com.pb.spectrum.profiling.api;

import java.util.ArrayList;
import java.util.List;

public class InMemoryScorecardMetadataProvider implements ScorecardMetadataProvider {
	private List<ScorecardConfig> scorecards = new ArrayList<>();

	public void add(ScorecardConfig scorecard) {
		scorecards.add(0, scorecard);
	}

	@Override
	public List<ScorecardConfig> getLatestScorecardInfo(List<String> entityKeys) {
		List<ScorecardConfig> latest = new ArrayList<>();
		for (String entityKey : entityKeys) {
			scorecards.stream().filter(scorecard -> scorecard.getSourceEntityName().equals(entityKey)).findFirst().ifPresent(latest::add);
		}
		return latest;
	}
}
