/*
 * Empty marker interface; EventProcessorImpl implements it together with EventBus.
 */
package com.cymero.modules.events

interface EventProcessor {
}
