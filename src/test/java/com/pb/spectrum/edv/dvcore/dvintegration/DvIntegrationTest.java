/*
 * Starts the module once on a free local port through ManagerServer.start and seeds the shared
 * graph with a SALES logical model of three entities. The tests then drive the module through its
 * Spring beans, a JMX proxy and HTTP GET requests. The static fields are set only in start, which
 * must run first because entity and get read graph and port. All tests share one context, so
 * relationships and scorecards that a test adds stay there for the tests after it.
 */
package com.pb.spectrum.edv.dvcore.dvintegration;

import static org.junit.Assert.*;

import com.g1.dcg.manager.ManagerServer;
import com.pb.spectrum.api.persistence.InMemoryPersistence;
import com.pb.spectrum.api.persistence.graph.Direction;
import com.pb.spectrum.edv.dvcore.api.model.logical.Entity;
import com.pb.spectrum.edv.dvcore.api.model.logical.LogicalModel;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.edv.dvcore.dvintegration.model.ModelRelationshipManagerImpl;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;
import com.pb.spectrum.metadata.integration.api.model.ModelType;
import com.pb.spectrum.profiling.api.InMemoryScorecardMetadataProvider;
import com.pb.spectrum.profiling.api.ScorecardConfig;

import java.io.*;
import java.lang.management.ManagementFactory;
import java.net.*;
import java.util.*;

import javax.management.JMX;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class DvIntegrationTest {
	private static ApplicationContext context;
	private static DataVirtualizationProviderIntegrator integrator;
	private static InMemoryPersistence graph;
	private static ModelRelationshipManagerImpl relationships;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		// Binding port 0 lets the system pick a free port. The socket is closed so that the server
		// can bind that number next.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		context = ManagerServer.start(port);
		integrator = context.getBean(DataVirtualizationProviderIntegrator.class);
		// Looked up by bean name, so the lookup cannot fail when more than one bean has this type.
		graph = context.getBean("entityManager", InMemoryPersistence.class);
		relationships = context.getBean(ModelRelationshipManagerImpl.class);
		LogicalModel sales = new LogicalModel();
		sales.getEntities().add(entity("Customer", "CUSTOMER"));
		// Order has no glossary name, so the scorecard relationship test expects it to be left
		// out.
		sales.getEntities().add(entity("Order", null));
		sales.getEntities().add(entity("Invoice", "INVOICE"));
		graph.persist("SALES", sales);
	}

	/**
	 * Each entity is stored under its own key as well as added to the model. For example,
	 * entity("Customer", "CUSTOMER") is stored under "Sales.Customer". graph must already be set.
	 */
	private static Entity entity(String name, String glossaryName) {
		Entity entity = new Entity();
		entity.setName(name);
		entity.setGlossaryEntityName(glossaryName);
		entity.setEntityKey("Sales." + name);
		graph.persist(entity.getEntityKey(), entity);
		return entity;
	}

	/**
	 * Returns the status code, a space and the first line of the body. A 204 has no body, so
	 * readLine gives null and the result is "204 null". An error status makes getInputStream
	 * throw.
	 */
	private static String get(String path) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/configuration/model/relationship" + path).openConnection();
		return connection.getResponseCode() + " " + new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine();
	}

	@Test
	public void virtualDataStoreLife() throws Exception {
		integrator.startDVServer();
		integrator.deployVirtualDataStore("sales", null, new View("people", "SELECT * FROM (VALUES (1, 'Ann'), (2, 'Bob')) AS t(id, name)"));
		// A maxRecords of 1 with ORDER BY id keeps only Ann. The expected column key is upper-case
		// NAME.
		assertEquals("[{NAME=Ann}]", integrator.fetchPreviewResults("SELECT name FROM sales.people ORDER BY id", 1, null).getRows().toString());
		integrator.undeployVirtualDataStore("sales");
		try {
			// The store is already gone, so a second undeploy must throw
			// DataFederationEngineException.
			integrator.undeployVirtualDataStore("sales");
			fail();
		} catch (DataFederationEngineException expected) {
		}
	}

	@Test
	public void transformCatalogue() throws Exception {
		// Expects UPPER as the first operation of the first listed category. An unknown category
		// must throw rather than give an empty list.
		assertEquals("UPPER", integrator.findTransformationOperationByCategory(integrator.listAllTransformCategories().get(0)).get(0).getName());
		try {
			integrator.findTransformationOperationByCategory("nothing");
			fail();
		} catch (DataFederationEngineException expected) {
		}
	}

	@Test
	public void queryAndTypes() throws Exception {
		// With no mapping metadata or options, the query is expected to be the view's SQL
		// unchanged.
		assertEquals("SELECT 1", integrator.createQuery(null, new ModelMappingView("m", "SELECT 1"), null).getQuery());
		assertEquals("long", integrator.getSpectrumTypeForRuntimeType("BIGINT"));
	}

	@Test
	public void modelStoreOverJmx() throws Exception {
		// Calls go through the platform MBean server, so the module must have registered a
		// ModelIntegrator MBean under this name.
		ModelIntegrator jmx = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), new ObjectName("com.pb.spectrum.edv.dvcore.dvintegration.config:manager=ModelIntegrator"), ModelIntegrator.class);
		jmx.deployModelStore("store", Collections.emptyList());
		assertTrue(jmx.undeployModelStore("store"));
		// Undeploying an absent store gives false rather than throwing.
		assertFalse(jmx.undeployModelStore("store"));
		assertEquals("SELECT * FROM db.orders", jmx.createQuery("db", ModelType.PHYSICAL, new EntityDefinition("orders"), null).getQuery());
	}

	@Test
	public void latestScorecardEndpoint() throws Exception {
		relationships.createGlossaryModelRelationship("CUSTOMER", "Sales.Customer");
		InMemoryScorecardMetadataProvider profiler = context.getBean(InMemoryScorecardMetadataProvider.class);
		profiler.add(new ScorecardConfig("Q1", "Sales.Customer"));
		// Q2 is added after Q1 for the same entity, and only Q2 is expected back. The path's
		// lower-case name is still expected to match CUSTOMER.
		profiler.add(new ScorecardConfig("Q2", "Sales.Customer"));
		assertEquals("200 [{\"scorecardName\":\"Q2\",\"sourceEntityName\":\"Sales.Customer\"}]", get("/scorecard/customer"));
		assertEquals("204 null", get("/scorecard/nobody"));
	}

	@Test
	public void glossaryEndpoint() throws Exception {
		// The body is expected to be the entity's glossary name as a JSON string.
		assertEquals("200 \"CUSTOMER\"", get("/glossary/Sales/Customer"));
		assertEquals("204 null", get("/glossary/Sales/Nobody"));
	}

	@Test
	public void scorecardRelationshipOnlyForListedEntitiesWithGlossary() {
		// Customer and Order are listed, but only Customer has a glossary name. So only Customer
		// should gain a used_in_scorecard edge into the Q1 scorecard node.
		relationships.createModelScorecardRelationship("Sales", Arrays.asList("Customer", "Order"), "Q1");
		List<Entity> related = graph.findRelated("profiler_ScorecardEntity", "scorecardName", "Q1", "used_in_scorecard", Entity.class, Direction.INCOMING).asList();
		assertEquals(1, related.size());
		assertEquals("Customer", related.get(0).getName());
	}
}
