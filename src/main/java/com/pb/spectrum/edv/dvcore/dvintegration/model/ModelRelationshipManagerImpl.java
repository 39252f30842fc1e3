/*
 * Records and reads graph links between glossary entities, logical model entities and scorecards.
 * createGlossaryModelRelationship links a glossary node to a model entity node, and
 * createModelScorecardRelationship links chosen model entities to a scorecard node;
 * getLatestScorecardForGlossaryEntity then follows the glossary link to model entities and asks
 * the scorecard provider for their latest scorecards. Lookups go through the injected
 * EntityManager, RelationshipManager and ScorecardMetadataProvider, which the three setters must
 * supply first.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.model;

import static com.pb.spectrum.edv.dvcore.dvintegration.model.Constants.*;

import com.pb.spectrum.api.persistence.EntityManager;
import com.pb.spectrum.api.persistence.RelationshipManager;
import com.pb.spectrum.api.persistence.graph.Direction;
import com.pb.spectrum.edv.dvcore.api.model.logical.Entity;
import com.pb.spectrum.edv.dvcore.api.model.logical.LogicalModel;
import com.pb.spectrum.metadata.integration.api.model.ModelRelationshipManager;
import com.pb.spectrum.metadata.integration.api.model.info.ScorecardInfo;
import com.pb.spectrum.profiling.api.ScorecardConfig;
import com.pb.spectrum.profiling.api.ScorecardMetadataProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.transaction.annotation.Transactional;

public class ModelRelationshipManagerImpl implements ModelRelationshipManager{

	private RelationshipManager relationshipManager;
	private EntityManager entityManager;
	private ScorecardMetadataProvider scorecardMetadataProvider;
	
	public void setRelationshipManager(RelationshipManager relationshipManager) {
		this.relationshipManager = relationshipManager;
	}
	
	public void setEntityManager(EntityManager entityManager) {
		this.entityManager = entityManager;
	}
	
	public void setScorecardMetadataProvider(
			ScorecardMetadataProvider scorecardMetadataProvider) {
		this.scorecardMetadataProvider = scorecardMetadataProvider;
	}

	/*
	 * Create Glossary - Model Relationship
	 */
	public void createGlossaryModelRelationship(String glossaryEntityKey, String modelEntityKey) {
		// Both nodes are matched on their entityKey property with the keys exactly as given;
		// unlike the lookups below, no uppercasing is applied.
		relationshipManager.relate(GLOSSARY_ENTITY_LABEL, ENTITY_KEY, glossaryEntityKey,
				ENTITY_MODEL_RELATION_NAME, 
				MODEL_ENTITY_LABEL, ENTITY_KEY, modelEntityKey);		
	}
	
	/*
	 * Create relationship between logical model entities used for scorecard and scorecard nodes
	 * input
	 * -logicalModelName
	 * -entities used for scorecard
	 * -scorecardName
	 */
	@Transactional
	public void createModelScorecardRelationship(String logicalModelName, List<String> entitiesUsedInScorecard, String scorecardName) {
		// Logical models are looked up by uppercased name, e.g. Sales is found under SALES.
		LogicalModel logicalModel = entityManager.find(LogicalModel.class, getKey(logicalModelName));
		
		List<Entity> modelEntities = logicalModel.getEntities();		
		for (Entity entity : modelEntities) {
			// Entity names must match the list exactly, since List.contains uses equals; entities
			// with a null or empty glossary name are skipped, so every scorecard link starts from
			// an entity that has a glossary name.
			if(entitiesUsedInScorecard.contains(entity.getName()) && entity.getGlossaryEntityName() != null && !entity.getGlossaryEntityName().isEmpty()){
				relationshipManager.relate(entity, MODEL_SCORECARD_RELATION_NAME, SCORECARD_ENTITY_LABEL, SCORECARD_KEY, scorecardName);
			}
		}
	}
	
	@Override
	@Transactional
	public List<ScorecardInfo> getLatestScorecardForGlossaryEntity(String glossaryEntity) {
		// Follows outgoing used_in_model links from the glossary node whose entityKey is the
		// uppercased glossary name.
		List<Entity> linkedModelEntities = relationshipManager.findRelated(
				GLOSSARY_ENTITY_LABEL, ENTITY_KEY, getKey(glossaryEntity),
				ENTITY_MODEL_RELATION_NAME, Entity.class, Direction.OUTGOING).asList();
		
		List<String> linkedEntityKeys = linkedModelEntities.stream().map(linkedEntity -> {
			return linkedEntity.getEntityKey();
		}).collect(Collectors.toList());
		
		// Returns null rather than an empty list when no model entity is linked, and
		// convertToScorecardInfos also returns null when the provider reports no scorecards.
		return linkedEntityKeys.isEmpty() ? null : convertToScorecardInfos(scorecardMetadataProvider.getLatestScorecardInfo(linkedEntityKeys));
	}

	@Override
	public String getGlossaryDetailsForScorecard(String logicalModelName, String modelEntityName) {
		// Entity keys are built as model.entity, e.g. sales and customer give sales.customer, with
		// no uppercasing; a missing entity gives null.
		Entity logicalModelEntity = entityManager.find(Entity.class, String.format(KEY_FORMAT, logicalModelName, modelEntityName));
		return logicalModelEntity != null ? logicalModelEntity.getGlossaryEntityName() : null;
	}
	
	private List<ScorecardInfo> convertToScorecardInfos(List<ScorecardConfig> latestScorecardConfigs){
		if(latestScorecardConfigs == null || latestScorecardConfigs.size() == 0){
			return null;
		}else{
		return latestScorecardConfigs.stream().map(scorecardConfig -> {
			return new ScorecardInfo(scorecardConfig.getScorecardName(), scorecardConfig.getSourceEntityName());
		}).collect(Collectors.toList());
		}
	}

	private String getKey(String entityName) {
		return entityName.toUpperCase();
	}
}
