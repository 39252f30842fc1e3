// Stand-in for the graph store, in memory; a named node is [label, key property, key value].
package com.pb.spectrum.api.persistence;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.api.persistence.graph.Direction;
import com.pb.spectrum.api.persistence.graph.Result;

import java.util.*;

public class InMemoryPersistence implements EntityManager, RelationshipManager {
	private Map<Object, Object> entities = new HashMap<>();
	private List<Object[]> relationships = new ArrayList<>();

	public void persist(Object key, Object entity) {
		entities.put(key, entity);
	}

	@Override
	public <T> T find(Class<T> type, Object key) {
		return type.isInstance(entities.get(key)) ? type.cast(entities.get(key)) : null;
	}

	@Override
	public void relate(String fromLabel, String fromKeyProperty, Object fromKey, String relationName, String toLabel, String toKeyProperty, Object toKey) {
		relate(Arrays.asList(fromLabel, fromKeyProperty, fromKey), relationName, toLabel, toKeyProperty, toKey);
	}

	@Override
	public void relate(Object fromEntity, String relationName, String toLabel, String toKeyProperty, Object toKey) {
		relationships.add(new Object[] { fromEntity, relationName, Arrays.asList(toLabel, toKeyProperty, toKey) });
	}

	@Override
	public <T> Result<T> findRelated(String label, String keyProperty, Object key, String relationName, Class<T> type, Direction direction) {
		int from = direction == Direction.OUTGOING ? 0 : 2;
		List<T> related = new ArrayList<>();
		for (Object[] relationship : relationships) {
			Object node = relationship[2 - from];
			if (relationship[1].equals(relationName) && relationship[from].equals(Arrays.asList(label, keyProperty, key))) {
				related.add(node instanceof List ? new ObjectMapper().convertValue(Collections.singletonMap(((List<?>) node).get(1), ((List<?>) node).get(2)), type) : type.cast(node));
			}
		}
		return new Result<>(related);
	}
}
