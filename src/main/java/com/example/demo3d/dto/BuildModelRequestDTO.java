/*
 * Carries a model-building request: a session identifier plus a list of path groups, exposed
 * through accessors that keep the fields' underscore spelling.
 */
package com.example.demo3d.dto;

import java.util.List;

public class BuildModelRequestDTO {

    private String session_id;

    private List<PathGroupDTO> path_groups;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public List<PathGroupDTO> getpath_groups() {
        return path_groups;
    }

    public void setpath_groups(List<PathGroupDTO> pathGroups) {
        this.path_groups = pathGroups;
    }
}
