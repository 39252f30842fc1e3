// Stand-in for the platform that loads the module.
package com.g1.dcg.manager;

import com.pb.spectrum.api.persistence.InMemoryPersistence;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.H2DataVirtualizationProvider;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.model.InMemoryModelProvider;
import com.pb.spectrum.profiling.api.InMemoryScorecardMetadataProvider;

import java.net.URI;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

public class ManagerServer {

	public static ConfigurableApplicationContext start(int port) {
		GenericApplicationContext platform = new GenericApplicationContext();
		InMemoryPersistence persistence = new InMemoryPersistence();
		platform.getBeanFactory().registerSingleton("dataVirtualizationProvider", new H2DataVirtualizationProvider());
		platform.getBeanFactory().registerSingleton("modelProvider", new InMemoryModelProvider());
		platform.getBeanFactory().registerSingleton("entityManager", persistence);
		platform.getBeanFactory().registerSingleton("relationshipManager", persistence);
		platform.getBeanFactory().registerSingleton("scorecardMetadataProvider", new InMemoryScorecardMetadataProvider());
		platform.refresh();
		ConfigurableApplicationContext module = new ClassPathXmlApplicationContext(new String[] { "META-INF/spring/dvintegration-context.xml" }, platform);
		ResourceConfig resources = new ResourceConfig(JacksonFeature.class);
		module.getBeansWithAnnotation(Manager.class).values().forEach(resources::register);
		JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"), resources);
		return module;
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}
}
