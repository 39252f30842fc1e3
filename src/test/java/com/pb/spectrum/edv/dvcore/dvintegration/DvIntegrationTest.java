package com.pb.spectrum.edv.dvcore.dvintegration;

import static org.junit.Assert.*;

import com.g1.dcg.manager.ManagerServer;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.ModelMappingView;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.entity.QueryDefinition;
import com.pb.spectrum.metadata.integration.api.model.ModelType;

import java.lang.management.ManagementFactory;
import java.util.*;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class DvIntegrationTest {
	private static ApplicationContext context;
	private static DataVirtualizationProviderIntegrator integrator;

	@BeforeClass
	public static void start() {
		context = ManagerServer.start(0);
		integrator = context.getBean(DataVirtualizationProviderIntegrator.class);
	}

	@Test
	public void virtualDataStoreLife() throws Exception {
		integrator.startDVServer();
		integrator.deployVirtualDataStore("sales", null, new View("people", "SELECT * FROM (VALUES (1, 'Ann'), (2, 'Bob')) AS t(id, name)"));
		assertEquals("[{NAME=Ann}]", integrator.fetchPreviewResults("SELECT name FROM sales.people ORDER BY id", 1, null).getRows().toString());
		integrator.undeployVirtualDataStore("sales");
		try {
			integrator.undeployVirtualDataStore("sales");
			fail();
		} catch (DataFederationEngineException expected) {
		}
		integrator.stopDVServer();
	}

	@Test
	public void transformCatalogue() throws Exception {
		assertEquals("UPPER", integrator.findTransformationOperationByCategory(integrator.listAllTransformCategories().get(0)).get(0).getName());
		try {
			integrator.findTransformationOperationByCategory("nothing");
			fail();
		} catch (DataFederationEngineException expected) {
		}
	}

	@Test
	public void queryAndTypes() throws Exception {
		assertEquals("SELECT 1", integrator.createQuery(null, new ModelMappingView("m", "SELECT 1"), null).getQuery());
		assertEquals("long", integrator.getSpectrumTypeForRuntimeType("BIGINT"));
		assertNull(integrator.getSpectrumTypeForRuntimeType("BLOB"));
	}

	@Test
	public void modelStoreOverJmx() throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName name = new ObjectName("com.pb.spectrum.edv.dvcore.dvintegration.config:manager=ModelIntegrator");
		String[] undeploy = { String.class.getName() };
		server.invoke(name, "deployModelStore", new Object[] { "store", Collections.emptyList() }, new String[] { String.class.getName(), List.class.getName() });
		assertEquals(true, server.invoke(name, "undeployModelStore", new Object[] { "store" }, undeploy));
		assertEquals(false, server.invoke(name, "undeployModelStore", new Object[] { "store" }, undeploy));
		Object query = server.invoke(name, "createQuery", new Object[] { "db", ModelType.PHYSICAL, new EntityDefinition("orders"), null },
				new String[] { String.class.getName(), ModelType.class.getName(), EntityDefinition.class.getName(), Map.class.getName() });
		assertEquals("SELECT * FROM db.orders", ((QueryDefinition) query).getQuery());
	}
}
