/*
 * Groups response split into new, canceled, today's upcoming and tomorrow's upcoming arrays.
 */
package com.zenvara.merchant.model;

public class AGroups
{
    public AGroup[] upcomingTodayGroups;
    public AGroup[] newGroups;
    public AGroup[] canceledGroups;
    public AGroup[] upcomingTomorrowGroups;
}
