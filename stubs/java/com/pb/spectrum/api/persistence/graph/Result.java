// Stand-in for the platform's type.
package com.pb.spectrum.api.persistence.graph;

import java.util.List;

public class Result<T> {
	private List<T> items;

	public Result(List<T> items) {
		this.items = items;
	}

	public List<T> asList() {
		return items;
	}
}
