// Stand-in for the platform's type of the same name.
package com.pb.spectrum.api.persistence.graph;

public enum Direction {
	OUTGOING, INCOMING
}
