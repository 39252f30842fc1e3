/*
 * Serves two read-only JSON endpoints under /configuration/model/relationship that forward to the
 * injected ModelRelationshipManager: one lists the latest scorecards reachable from a glossary
 * entity, the other returns the glossary name linked to a logical model entity.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.model.ws;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.g1.dcg.manager.Manager;
import com.pb.spectrum.metadata.integration.api.model.ModelRelationshipManager;
import com.pb.spectrum.metadata.integration.api.model.info.ScorecardInfo;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Manager
@Path("/configuration/model/relationship")
@Produces(MediaType.APPLICATION_JSON)
public class ModelRelationshipManagerService {

	private ModelRelationshipManager modelRelationshipManager;
	private Log log = LogFactory.getLog(this.getClass());

	public void setModelRelationshipManager(ModelRelationshipManager modelRelationshipManager) {
		this.modelRelationshipManager = modelRelationshipManager;
	}

	@GET
	@Path("/scorecard/{glossaryName}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<ScorecardInfo> getLatestScorecardForGlossaryEntity(@PathParam("glossaryName") String glossaryEntity) {
		// A null result from the manager, meaning no linked entities or scorecards, is returned as
		// is.
		return modelRelationshipManager.getLatestScorecardForGlossaryEntity(glossaryEntity);
	}
	
	@GET
	@Path("/glossary/{logicalModelName}/{modelEntityName}")
	@Produces(MediaType.APPLICATION_JSON)
	public String getGlossaryEntityForScorecard(@PathParam("logicalModelName") String logicalModelName, @PathParam("modelEntityName") String modelEntityName) {
		ObjectMapper objectMapper = new ObjectMapper();
		try {
			String glossaryName = modelRelationshipManager.getGlossaryDetailsForScorecard(logicalModelName, modelEntityName);
			// The name is written as a JSON string, so Customer is returned with surrounding
			// quotes; null passes through without serialization.
			return glossaryName == null ? null : objectMapper.writeValueAsString(glossaryName);
		} catch (JsonProcessingException e) {
			// Serialization failures are only logged, and the method then returns null as for a
			// missing glossary name.
			log.error(e);
		}
		return null;
	}
}
