/*
 * Shared graph labels, property names, relationship names and a key format that the relationship
 * manager uses to locate glossary, model entity and scorecard nodes and link them.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.model;

/**
 * Holder for constant values used by model relationship classes
 */
public interface Constants {
	public static final String GLOSSARY_ENTITY_LABEL = "platform_GlossaryEntityDefinition";
	public static final String MODEL_ENTITY_LABEL = "metadatainsights_Entity";
	public static final String MODEL_ATTRIBUTE_LABEL = "metadatainsights_Attribute";
	public static final String SCORECARD_ENTITY_LABEL = "profiler_ScorecardEntity";
	public static final String NAME_PROPERTY = "name";
	public static final String SCORECARD_KEY = "scorecardName";
	public static final String ENTITY_MODEL_RELATION_NAME = "used_in_model";
	public static final String MODEL_SCORECARD_RELATION_NAME = "used_in_scorecard";
	public static final String ENTITY_KEY = "entityKey";
	public static final String ATTRIBUTE_KEY = "key";
	/**
	 * Joins a logical model name and an entity name into an entity key, e.g. sales and customer
	 * give sales.customer.
	 */
	public static final String KEY_FORMAT = "%s.%s";
}
