/*
 * Section row for a sectioned adapter list of Workbench entries, built either as a titled header
 * or as an item wrapping one workbench.
 */
package com.meltevik.manager.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class WorkbenchSection extends SectionEntity<Workbench> {
    private Workbench workbench;

    public WorkbenchSection(boolean isHeader, String header, Workbench workbench) {
        super(isHeader, header);
        this.workbench = workbench;
    }

    /**
     * This form passes the workbench only to SectionEntity, so the local workbench field stays
     * null for item rows.
     */
    public WorkbenchSection(Workbench workbench) {
        super(workbench);
    }
}
