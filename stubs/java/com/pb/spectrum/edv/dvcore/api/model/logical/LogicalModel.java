// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.api.model.logical;

import java.util.ArrayList;
import java.util.List;

public class LogicalModel {
	private List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}
}
