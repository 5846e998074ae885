package org.bravotia.vehiclerouting.service.demo;

import java.util.List;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

/**
 * The routing problems on offer as demos.
 */
public class RoutingProblemList {

    private final List<RoutingProblem> routingProblems;

    public RoutingProblemList(List<RoutingProblem> routingProblems) {
        this.routingProblems = List.copyOf(routingProblems);
    }

    public List<RoutingProblem> all() {
        return routingProblems;
    }

    /**
     * @throws IllegalArgumentException when there is no routing problem of that name
     */
    public RoutingProblem byName(String name) {
        return routingProblems.stream()
                .filter(routingProblem -> routingProblem.getName().equals(name))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("There is no demo named \"" + name + "\""));
    }
}
