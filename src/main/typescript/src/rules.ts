import {
  CfnResource,
  Stack,
  aws_cloudtrail as cloudtrail,
  aws_dynamodb as dynamodb,
  aws_ec2 as ec2,
  aws_iam as iam,
  aws_kms as kms,
  aws_lambda as lambda,
  aws_rds as rds,
  aws_s3 as s3,
  aws_sns as sns,
} from 'aws-cdk-lib';

/**
 * The rules of the built-in packs. Each rule's function name is its rule id; each answers
 * 'COMPLIANT', 'NON_COMPLIANT', 'NOT_APPLICABLE' or a list of finding ids.
 */
export type RuleResult = 'COMPLIANT' | 'NON_COMPLIANT' | 'NOT_APPLICABLE' | string[];

const resolve = (node: CfnResource, value: unknown): any => Stack.of(node).resolve(value);
const compliantWhen = (ok: boolean): RuleResult => (ok ? 'COMPLIANT' : 'NON_COMPLIANT');
const asList = (value: unknown): any[] => (value === undefined ? [] : Array.isArray(value) ? value : [value]);

export function S3BucketServerSideEncryptionEnabled(node: CfnResource): RuleResult {
  if (!(node instanceof s3.CfnBucket)) return 'NOT_APPLICABLE';
  return compliantWhen(asList(resolve(node, node.bucketEncryption)?.serverSideEncryptionConfiguration).length > 0);
}

export function S3BucketLevelPublicAccessProhibited(node: CfnResource): RuleResult {
  if (!(node instanceof s3.CfnBucket)) return 'NOT_APPLICABLE';
  const config = resolve(node, node.publicAccessBlockConfiguration) ?? {};
  const flags = ['blockPublicAcls', 'blockPublicPolicy', 'ignorePublicAcls', 'restrictPublicBuckets'];
  return compliantWhen(flags.every((flag) => config[flag] === true));
}

export function S3BucketVersioningEnabled(node: CfnResource): RuleResult {
  if (!(node instanceof s3.CfnBucket)) return 'NOT_APPLICABLE';
  return compliantWhen(resolve(node, node.versioningConfiguration)?.status === 'Enabled');
}

export function S3BucketLoggingEnabled(node: CfnResource): RuleResult {
  if (!(node instanceof s3.CfnBucket)) return 'NOT_APPLICABLE';
  return compliantWhen(resolve(node, node.loggingConfiguration) !== undefined);
}

export function EC2RestrictedSSH(node: CfnResource): RuleResult {
  let ingress: any[];
  if (node instanceof ec2.CfnSecurityGroup) {
    ingress = asList(resolve(node, node.securityGroupIngress));
  } else if (node instanceof ec2.CfnSecurityGroupIngress) {
    ingress = [resolve(node, {
      cidrIp: node.cidrIp,
      cidrIpv6: node.cidrIpv6,
      ipProtocol: node.ipProtocol,
      fromPort: node.fromPort,
      toPort: node.toPort,
    })];
  } else {
    return 'NOT_APPLICABLE';
  }
  const openSsh = ingress.some((rule) =>
    (rule.cidrIp === '0.0.0.0/0' || rule.cidrIpv6 === '::/0') &&
    (String(rule.ipProtocol) === '-1' || (Number(rule.fromPort) <= 22 && Number(rule.toPort) >= 22)));
  return compliantWhen(!openSsh);
}

export function RDSStorageEncrypted(node: CfnResource): RuleResult {
  if (node instanceof rds.CfnDBInstance) {
    if (resolve(node, node.dbClusterIdentifier) !== undefined) return 'NOT_APPLICABLE';
  } else if (!(node instanceof rds.CfnDBCluster)) {
    return 'NOT_APPLICABLE';
  }
  return compliantWhen(resolve(node, node.storageEncrypted) === true);
}

export function DynamoDBPITREnabled(node: CfnResource): RuleResult {
  if (!(node instanceof dynamodb.CfnTable)) return 'NOT_APPLICABLE';
  const spec = resolve(node, node.pointInTimeRecoverySpecification);
  return compliantWhen(spec?.pointInTimeRecoveryEnabled === true);
}

export function KMSBackingKeyRotationEnabled(node: CfnResource): RuleResult {
  if (!(node instanceof kms.CfnKey)) return 'NOT_APPLICABLE';
  const keySpec = resolve(node, node.keySpec);
  if (keySpec !== undefined && keySpec !== 'SYMMETRIC_DEFAULT') return 'NOT_APPLICABLE';
  return compliantWhen(resolve(node, node.enableKeyRotation) === true);
}

export function CloudTrailLogFileValidationEnabled(node: CfnResource): RuleResult {
  if (!(node instanceof cloudtrail.CfnTrail)) return 'NOT_APPLICABLE';
  return compliantWhen(resolve(node, node.enableLogFileValidation) === true);
}

export function EC2EBSVolumeEncrypted(node: CfnResource): RuleResult {
  if (!(node instanceof ec2.CfnVolume)) return 'NOT_APPLICABLE';
  return compliantWhen(resolve(node, node.encrypted) === true);
}

export function LambdaInsideVPC(node: CfnResource): RuleResult {
  if (!(node instanceof lambda.CfnFunction)) return 'NOT_APPLICABLE';
  return compliantWhen(asList(resolve(node, node.vpcConfig)?.subnetIds).length > 0);
}

export function IAMNoInlinePolicy(node: CfnResource): RuleResult {
  if (node instanceof iam.CfnPolicy) return 'NON_COMPLIANT';
  if (!(node instanceof iam.CfnUser || node instanceof iam.CfnRole || node instanceof iam.CfnGroup)) {
    return 'NOT_APPLICABLE';
  }
  return compliantWhen(asList(resolve(node, node.policies)).length === 0);
}

export function IAMPolicyNoWildcardActions(node: CfnResource): RuleResult {
  let documents: unknown[];
  if (node instanceof iam.CfnPolicy || node instanceof iam.CfnManagedPolicy) {
    documents = [resolve(node, node.policyDocument)];
  } else if (node instanceof iam.CfnUser || node instanceof iam.CfnRole || node instanceof iam.CfnGroup) {
    documents = asList(resolve(node, node.policies)).map((policy) => policy.policyDocument);
  } else {
    return 'NOT_APPLICABLE';
  }
  const findings = new Set<string>();
  for (const document of documents as any[]) {
    for (const statement of asList(document?.Statement)) {
      if (statement.Effect === 'Allow') {
        asList(statement.Action).filter((action) => String(action).includes('*')).forEach((a) => findings.add(a));
      }
    }
  }
  return [...findings];
}

export function SNSEncryptedKMS(node: CfnResource): RuleResult {
  if (!(node instanceof sns.CfnTopic)) return 'NOT_APPLICABLE';
  return compliantWhen(resolve(node, node.kmsMasterKeyId) !== undefined);
}
