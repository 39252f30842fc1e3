// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import com.pb.spectrum.edv.dvcore.dvcommon.view.View;

public class ModelMappingView extends View {

	public ModelMappingView(String name, String sql) {
		super(name, sql);
	}
}
