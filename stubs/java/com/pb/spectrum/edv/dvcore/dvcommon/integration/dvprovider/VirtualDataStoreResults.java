// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

import java.util.List;
import java.util.Map;

public class VirtualDataStoreResults {
	private List<Map<String, Object>> rows;

	public VirtualDataStoreResults(List<Map<String, Object>> rows) {
		this.rows = rows;
	}

	public List<Map<String, Object>> getRows() {
		return rows;
	}
}
