// Stand-in for the platform's type.
package com.pb.spectrum.api.persistence.graph;

public enum Direction {
	OUTGOING, INCOMING
}
