package com.syneren.model_mine.ui.bean;

import com.syneren.librarybase.net.entity.ConfigEntity;

/**
 * One menu entry. Icon and badge are typed Object, so callers may pass any type the binding layer
 * accepts.
 */
public class MineMenuItem {
    private String title;
    private Object icon;
    private String subtitle;
    private Object badge;
    private ConfigEntity.ListBean config;
    private String route;

    public Object getBadge() {
        return  badge;
    }

    /**
     * showArrow and showDivider are accepted but never stored, so they have no effect on this
     * item.
     */
    public MineMenuItem(String title, Object icon, String subtitle, boolean showArrow, boolean showDivider, Object badge, ConfigEntity.ListBean config,
                        String route) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.badge = badge;
        this.config = config;
        this.route = route;
    }

    public String getRoute() {
        return route;
    }

    public Object getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ConfigEntity.ListBean getConfig() {
        return config;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same as the route-taking constructor, but route stays null; getRoute returns null for items
     * built this way.
     */
    public MineMenuItem(String title, Object icon, String subtitle, boolean showArrow, boolean showDivider, Object badge,
                        ConfigEntity.ListBean config) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.badge = badge;
        this.config = config;
    }
}
