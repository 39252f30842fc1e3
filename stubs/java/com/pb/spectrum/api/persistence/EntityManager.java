// Stand-in for the platform's type.
package com.pb.spectrum.api.persistence;

public interface EntityManager {

	<T> T find(Class<T> type, Object key);
}
