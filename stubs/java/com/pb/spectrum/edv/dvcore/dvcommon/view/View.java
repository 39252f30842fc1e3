// Stand-in for the platform's type.
package com.pb.spectrum.edv.dvcore.dvcommon.view;

public class View {
	private String name;
	private String sql;

	public View(String name, String sql) {
		this.name = name;
		this.sql = sql;
	}

	public String getName() {
		return name;
	}

	public String getSql() {
		return sql;
	}
}
