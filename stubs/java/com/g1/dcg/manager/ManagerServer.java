// Stand-in for the platform that loads the module: creates the platform's beans and loads the module's context as their child.
package com.g1.dcg.manager;

import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.H2DataVirtualizationProvider;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.model.InMemoryModelProvider;

import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

public class ManagerServer {

	public static ConfigurableApplicationContext start(int port) {
		GenericApplicationContext platform = new GenericApplicationContext();
		platform.getBeanFactory().registerSingleton("dataVirtualizationProvider", new H2DataVirtualizationProvider());
		platform.getBeanFactory().registerSingleton("modelProvider", new InMemoryModelProvider());
		platform.refresh();
		return new ClassPathXmlApplicationContext(new String[] { "META-INF/spring/dvintegration-context.xml" }, platform);
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}
}
