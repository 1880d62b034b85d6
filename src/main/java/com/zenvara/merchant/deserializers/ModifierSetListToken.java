/*
 * Captures the generic type List<ModifierSetDto> so AOrderDeserializer can pass it to the Gson
 * context when reading modifier_sets.
 */
package com.zenvara.merchant.deserializers;

import com.zenvara.merchant.clean.data.network.ModifierSetDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ModifierSetListToken extends TypeToken<List<ModifierSetDto>> {
}
