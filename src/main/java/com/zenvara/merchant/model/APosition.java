package com.zenvara.merchant.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One order line. Its modifiers reuse AItem for their own price and quantity.
 */
public class APosition extends AItem
{
    public int positionId;

    public String comment;

    public ArrayList<AItem> modifiers;

    // Orders without "modifier_sets" have none, so the screens and the receipt can list them as they are.
    public List<ModifierSet> modifierSets = new ArrayList<>();
}
