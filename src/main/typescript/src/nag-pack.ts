import {
  CfnResource,
  IPolicyValidationContext,
  IPolicyValidationPlugin,
  PolicyValidationPluginReport,
  PolicyViolation,
  Stack,
  Validations,
} from 'aws-cdk-lib';
import { IConstruct } from 'constructs';
import { AnnotationLogger } from './annotation-logger';
import { NagLoggerBaseData, NagMessageLevel } from './nag-logger';

declare function require(id: string): { version: string };

/**
 * Interface for creating a NagPack.
 */
export interface NagPackProps {
  /** Whether to include extended explanations in violation messages. @default false */
  readonly verbose?: boolean;
  /** Whether to output L1 suppressions to the template. @default false */
  readonly writeSuppressionsToCloudFormation?: boolean;
}

/**
 * Interface for determining if an error should be added to a resource.
 */
export interface IApplyRule {
  /** An override for the ID of the rule to use inside of the suppression reason. */
  ruleSuffixOverride?: string;
  /** Additional details regarding the rule that was violated. */
  info: string;
  /** Explanation for why the rule was granted an exception. */
  explanation: string;
  /** Severity of the rule that was violated */
  level: NagMessageLevel;
  /** The CfnResource where the rule was violated. */
  node: CfnResource;
  /**
   * The rule to apply to the given resource: it returns 'COMPLIANT', 'NOT_APPLICABLE',
   * 'NON_COMPLIANT' or a list of finding ids.
   */
  rule(node: CfnResource): any;
}

/**
 * Context of a single validation request: appConstruct is the scope on which the rules are applied.
 */
export interface INagValidationContext extends IPolicyValidationContext {}

interface Finding {
  readonly ruleName: string;
  readonly description: string;
  readonly severity: string;
  readonly resources: CfnResource[];
}

const SEVERITIES: Record<NagMessageLevel, string> = {
  [NagMessageLevel.ERROR]: 'error',
  [NagMessageLevel.WARN]: 'warning',
  [NagMessageLevel.INFO]: 'info',
};

/**
 * Abstract Policy Validation Plugin which applies rules to every L1 resource of a construct tree.
 */
export abstract class NagPack implements IPolicyValidationPlugin {
  /** Name of the current rule pack. */
  protected packName = '';
  private readonly verbose: boolean;
  private readonly writeSuppressionsToCloudFormation: boolean;
  private readonly logger: AnnotationLogger;
  private readonly appliedRuleIds = new Set<string>();
  private findings = new Map<string, Finding>();

  constructor(scope?: IConstruct, props?: NagPackProps) {
    this.verbose = props?.verbose ?? false;
    this.writeSuppressionsToCloudFormation = props?.writeSuppressionsToCloudFormation ?? false;
    this.logger = new AnnotationLogger({ verbose: this.verbose });
    if (scope) {
      Validations.of(scope).addPlugins(this);
    }
  }

  /** Name of NagPack. */
  public abstract readonly name: string;

  /** Pack name as read from the underlying object. */
  public get readPackName(): string {
    return this.packName;
  }

  /** All of the rule IDs applied so far. */
  public get ruleIds(): string[] | undefined {
    return this.appliedRuleIds.size ? [...this.appliedRuleIds] : undefined;
  }

  /** Version of NagPack. */
  public get version(): string | undefined {
    return require('../package.json').version;
  }

  /**
   * Validates the generated CloudFormation template.
   *
   * @param context Context of this validation request.
   */
  public validate(context: IPolicyValidationContext): PolicyValidationPluginReport {
    this.findings = new Map();
    const templates = new Map(
      (context.stackTemplates ?? []).map((s) => [s.stackConstructPath, s.templatePath]),
    );
    // Synthesis hands over the whole app once per environment: check only the stacks it lists.
    for (const node of context.appConstruct.node.findAll()) {
      const listed = !templates.size || node.node.scopes.some((s) => templates.has(s.node.path));
      if (CfnResource.isCfnResource(node) && listed) {
        this.checkResource(node);
      }
    }
    const violations: PolicyViolation[] = [...this.findings.values()].map((f) => ({
      ruleName: f.ruleName,
      description: f.description,
      severity: f.severity,
      violatingResources: f.resources.map((node) => {
        const stack = Stack.of(node);
        return {
          constructPath: node.node.path,
          resourceLogicalId: stack.resolve(node.logicalId),
          templatePath: templates.get(stack.node.path),
          locations: [],
        };
      }),
    }));
    return {
      success: !violations.some((v) => v.severity === 'error'),
      violations,
      pluginVersion: this.version,
    };
  }

  /**
   * Validates a scope (construct tree node).
   *
   * @param scope The scope to validate.
   */
  public validateScope(scope: IConstruct): PolicyValidationPluginReport {
    const context: INagValidationContext = {
      appConstruct: scope,
      templatePaths: [],
      stackTemplates: [],
      accountId: undefined,
      region: undefined,
    };
    return this.validate(context);
  }

  /**
   * Apply a rule.
   *
   * @param params Parameters for what rule to apply and how to apply it.
   */
  protected applyRule(params: IApplyRule): void {
    const ruleOriginalName = params.rule.name;
    const ruleId = params.ruleSuffixOverride ?? ruleOriginalName;
    this.appliedRuleIds.add(ruleId);
    const data: NagLoggerBaseData = {
      nagPackName: this.packName,
      resource: params.node,
      ruleId,
      ruleOriginalName,
      ruleInfo: params.info,
      ruleExplanation: params.explanation,
      ruleLevel: params.level,
    };
    let result;
    try {
      result = params.rule(params.node);
      if (!['COMPLIANT', 'NOT_APPLICABLE', 'NON_COMPLIANT'].includes(result) && !Array.isArray(result)) {
        throw new Error(`Unknown rule result: ${JSON.stringify(result)}`);
      }
    } catch (error) {
      const errorMessage = error instanceof Error ? error.message : String(error);
      this.logger.onError({ ...data, errorMessage });
      this.addFinding(ruleId, errorMessage, SEVERITIES[NagMessageLevel.WARN], params.node);
      return;
    }
    if (result === 'NOT_APPLICABLE') {
      this.logger.onNotApplicable(data);
    } else if (result === 'COMPLIANT' || result.length === 0) {
      this.logger.onCompliance(data);
    } else {
      for (const findingId of result === 'NON_COMPLIANT' ? [''] : result) {
        this.reportFinding(data, String(findingId));
      }
    }
  }

  /**
   * Function which examines an individual L1 resource in the construct tree (CfnResource)
   * to determine if violations are present.
   *
   * @param node The CfnResource to check.
   */
  protected abstract checkResource(node: CfnResource): void;

  private reportFinding(data: NagLoggerBaseData, findingId: string): void {
    const node = data.resource;
    const suppression = this.findSuppression(node, data.ruleId, findingId);
    if (suppression && suppression.reason.trim()) {
      this.logger.onSuppressed({ ...data, findingId, suppressionReason: suppression.reason });
      if (this.writeSuppressionsToCloudFormation) {
        const key = Validations.ACKNOWLEDGED_RULES_METADATA_KEY;
        node.addMetadata(key, { ...node.getMetadata(key), [suppression.id]: suppression.reason });
      }
      return;
    }
    if (suppression) {
      this.logger.onSuppressedError({
        ...data,
        errorMessage: `the acknowledgment ${suppression.id} gives no reason`,
      });
    }
    this.logger.onNonCompliance({ ...data, findingId });
    const description = this.verbose ? `${data.ruleInfo} ${data.ruleExplanation}` : data.ruleInfo;
    const ruleName = findingId ? `${data.ruleId}[${findingId}]` : data.ruleId;
    this.addFinding(ruleName, description, SEVERITIES[data.ruleLevel], node);
  }

  private addFinding(ruleName: string, description: string, severity: string, node: CfnResource): void {
    const key = JSON.stringify([ruleName, description, severity]);
    const finding = this.findings.get(key) ?? { ruleName, description, severity, resources: [] };
    finding.resources.push(node);
    this.findings.set(key, finding);
  }

  /** The nearest acknowledgment of the finding, or else of the whole rule, on the node or an ancestor. */
  private findSuppression(node: CfnResource, ruleId: string, findingId: string) {
    const ruleAck = `${this.packName}::${ruleId}`;
    const ids = findingId ? [`${ruleAck}[${findingId}]`, ruleAck] : [ruleAck];
    for (const scope of [...node.node.scopes].reverse()) {
      for (const entry of scope.node.metadata) {
        const id = entry.type === Validations.ACKNOWLEDGED_RULES_METADATA_KEY && ids.find((i) => i in entry.data);
        if (id) {
          return { id, reason: String(entry.data[id]) };
        }
      }
    }
    return undefined;
  }
}
