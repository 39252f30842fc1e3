// Stand-in for the platform's type.
package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.graph.Direction;
import com.pb.spectrum.api.persistence.graph.Result;

public interface RelationshipManager {

	void relate(String fromLabel, String fromKeyProperty, Object fromKey, String relationName, String toLabel, String toKeyProperty, Object toKey);

	void relate(Object fromEntity, String relationName, String toLabel, String toKeyProperty, Object toKey);

	<T> Result<T> findRelated(String label, String keyProperty, Object key, String relationName, Class<T> type, Direction direction);
}
