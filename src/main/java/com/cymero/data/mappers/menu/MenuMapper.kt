package com.cymero.data.mappers.menu

import com.cymero.data.room.menu.translations.MenuTranslationsEntity
import com.cymero.domain.models.CurrencyMapper
import com.cymero.modules.product.data.mappers.ModifiersMapper
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import javax.inject.Inject

class MenuMapper @Inject constructor(
    private val modifiersMapper: ModifiersMapper,
    private val currencyMapper: CurrencyMapper
) {

    enum class ProductTypeEnum(val key: String) {
        DISH("Dish"),
        COMBO("Combo")
    }

    enum class TranslationProductFieldsEnum(val key: String) {
        DESCRIPTION("description"),
        SHORT_TITLE("short"),
        TITLE("title"),
        SPECIFICATION("specification")
    }

    enum class TranslationProductVariantsFieldsEnum(val key: String) {
        TITLE("title")
    }

    enum class TranslationCategoryFieldsEnum(val key: String) {
        TITLE("title")
    }
    companion object {
        private fun findTranslation(fieldType: String, language: String, entities: ArrayList<MenuTranslationsEntity>): String {
            // The requested language wins; a blank but non-null value still counts as found and
            // stops the fallback.
            entities.find { it.fieldType == fieldType && it.language == language }?.value?.let {
                return it
            }

            // Fall back to the Russian translation when the requested language is missing
            entities.find { it.fieldType == fieldType && it.language == "ru" }?.value?.let {
                return it
            }

            // Neither the requested language nor "ru" is present, so the field is shown empty
            // rather than failing.
            return ""
        }

        private fun createProductTranslations(
            tpfe: TranslationProductFieldsEnum,
            data: MenuGetResponseDto.ProductData
        ): ArrayList<MenuTranslationsEntity> {
            return createTranslationEntities(
                entityType = "PRODUCT_TYPE",
                entityId = data.productId?.toString() ?: "0",
                fieldType = tpfe.key,
                translations = data.translation?.entries?.associate {
                    // Each locale maps to this one field's text; a locale lacking the field still
                    // gets an entity with an empty value.
                    it.key to (it.value[tpfe.key] ?: "")
                } ?: emptyMap()
            )
        }

        private fun createTranslationEntities(
            entityType: String,
            entityId: String,
            fieldType: String,
            translations: Map<String, String>
        ): ArrayList<MenuTranslationsEntity> {
            // One entity per locale, so the list is sized to the map up front.
            val entities = ArrayList<MenuTranslationsEntity>(translations.size)

            translations.forEach { (locale, value) ->
                entities.add(
                    MenuTranslationsEntity(
                        entityKey = MenuTranslationsEntity.buildEntityKey(entityType, entityId),
                        fieldType = fieldType,
                        language = locale,
                        value = value
                    )
                )
            }
            return entities
        }
    }
}
